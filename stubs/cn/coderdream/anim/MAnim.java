// Stand-in for cn.coderdream.anim.MAnim (a small view-animation chain library, not served): only the members the app calls.
package cn.coderdream.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class MAnim {
    private static final MAnim INSTANCE = new MAnim();

    public static MAnim getInstance() {
        return INSTANCE;
    }

    /** Chain for one view: each call adds animators that play together on start(). */
    public class with {
        private final View view;
        private final List<Animator> animators = new ArrayList<>();
        private Runnable end;

        public with(View view) {
            this.view = view;
        }

        private with add(String property, long duration, float... values) {
            animators.add(ObjectAnimator.ofFloat(view, property, values).setDuration(duration));
            return this;
        }

        public with alpha(long duration, float[] values) {
            return add("alpha", duration, values);
        }

        public with alpha(long duration, float from, float to) {
            return add("alpha", duration, from, to);
        }

        public with translationY(long duration, float... values) {
            return add("translationY", duration, values);
        }

        public with scaleXY(long duration, float[] x, float[] y) {
            add("scaleX", duration, x);
            return add("scaleY", duration, y);
        }

        /** Runs when every animator of the chain has ended. */
        public with call(Runnable end) {
            this.end = end;
            return this;
        }

        public void start() {
            AnimatorSet set = new AnimatorSet();
            set.playTogether(animators);
            if (end != null) {
                set.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        end.run();
                    }
                });
            }
            set.start();
        }
    }
}
