/*
 * Plays a fixed eight-frame drawable sequence on an ImageView by posting a Runnable to a Handler
 * again and again. A single container, created on first use, hands out FramesSequenceAnimation
 * objects that all share one frame array, while each keeps its own frame cursor, run flags and
 * listener. start() posts a tick that shows the next frame and reposts itself every delay
 * milliseconds. The chain ends when stop() clears the run flag, when the view has been reclaimed,
 * or when a non-looping run has shown every frame; the tick that sees the end reports completion
 * to the listener.
 */
package com.zaldarel.applause_sounds.util;

import android.os.Handler;
import android.widget.ImageView;

import com.zaldarel.applause_sounds.R;

import java.lang.ref.SoftReference;

public class AnimationsContainer {
    // single instance procedures
    private static AnimationsContainer mInstance;

    private AnimationsContainer() {

    }

    /**
     * Created on the first call and reused after that; the private constructor makes this the only
     * way to get the container.
     */
    public static AnimationsContainer getInstance() {
        if (mInstance == null)
            mInstance = new AnimationsContainer();
        return mInstance;
    }

    /**
     * Frames play from layer8 down to layer1. The same array is handed to every animation, so a
     * change to it affects all of them.
     */
    private int[] mAnimFrames =
            new int[]{R.drawable.layer8, R.drawable.layer7, R.drawable.layer6, R.drawable.layer5, R.drawable.layer4,
                    R.drawable.layer3, R.drawable.layer2, R.drawable.layer1};


    /**
     * @param imageView   image view to animate
     * @param delay       time in milliseconds between 2 frames
     */
    public FramesSequenceAnimation createAnim(ImageView imageView, int delay, int defaultButtonImage,boolean isLoop) {
        return new FramesSequenceAnimation(imageView, mAnimFrames,delay,isLoop);

      }

    public interface OnAnimationCompletionListener {
        void onCompletion();
    }

    public class FramesSequenceAnimation {
        private int[] mFrames; // animation frames
        private int mIndex; // current frame
        private boolean mShouldRun; // true if the animation should continue running. Used to stop the animation
        private boolean mIsRunning; // true if the animation currently running. prevents starting the animation twice
        private SoftReference<ImageView> mSoftReferenceImageView; // Used to prevent holding ImageView when it should be dead.
        private Handler mHandler;
        private int mDelayMillis;
        private boolean mIsLoop;
        private OnAnimationCompletionListener _completionListener;

      public FramesSequenceAnimation(ImageView imageView, int[] frames, int delayMillis, boolean isLoop) {
            // The no-argument Handler binds to the Looper of the thread that builds the animation,
            // so construction needs a Looper thread, and every tick runs there.
            mHandler = new Handler();
            mFrames = frames;
            // Starting at -1 makes the first getNext() return frame 0.
            mIndex = -1;
            mSoftReferenceImageView = new SoftReference<>(imageView);
            mShouldRun = false;
            mIsRunning = false;
            mDelayMillis = delayMillis;
            mIsLoop = isLoop;
        }
        public void setCompletionListener(OnAnimationCompletionListener completionListener) {
            this._completionListener = completionListener;
        }

        private void fireCompletionListener() {
            if (_completionListener !=null)
                _completionListener.onCompletion();
        }

        /**
         * Advances and wraps the cursor, so with 8 frames index 7 goes back to 0. The cursor keeps
         * its value across stop and start, so a restart continues from the last frame shown.
         */
        private int getNext() {
            mIndex++;
            if (mIndex >= mFrames.length)
                mIndex = 0;
            return mFrames[mIndex];
        }

        /**
         * Starts the animation
         */
        public synchronized void start() {
            mShouldRun = true;
            // If a tick chain is already live, setting mShouldRun again is enough to cancel a
            // pending stop, and no second chain is posted.
            if (mIsRunning)
                return;
            mIsRunning = true;
            Runnable runnable = new Runnable() {
                // Counts the ticks of this chain only, unlike mIndex, which persists between
                // starts.
                int index=0;
                @Override
                public void run() {
                    ImageView imageView = mSoftReferenceImageView.get();
                    if (!mShouldRun) {
                        mIsRunning = false;
                        fireCompletionListener();
                        return;
                    }
                    if ((!mShouldRun && index == mFrames.length)|| imageView == null) {
                        mIsRunning = false;
                        fireCompletionListener();
                        return;
                    }

                    mIsRunning = true;
                    // The frame is not changed while the view is hidden, but index still advances,
                    // so hidden ticks count toward the end of a non-looping run.
                    if ( imageView.isShown())
                        imageView.setImageResource(getNext());

                    index++;

                    if(index == mFrames.length && !mIsLoop){
                        // This only clears the flag; the repost below still runs, and the next
                        // tick ends the chain and fires the listener. With 8 frames at 100 ms,
                        // frames appear at 0 to 700 ms and completion comes at 800 ms.
                        stop();
                    }

                    mHandler.postDelayed(this, mDelayMillis);
                }
            };

             mHandler.post(runnable);
        }

        /**
         * Stops the animation
         */
        public synchronized void stop() {
            // Takes effect at the next tick, not at once, and that tick fires the completion
            // listener.
            mShouldRun = false;
        }
    }
}
