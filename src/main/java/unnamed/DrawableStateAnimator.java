/*
 * Runs one animator per state-spec entry as a view's state changes. setState picks the first
 * entry, in insertion order, whose specs match; it cancels the previous entry's animator and
 * starts the new one. currentEntry records the entry last chosen and runningAnimator the one still
 * playing. The shared listener clears runningAnimator when that animator ends, whether it finished
 * or was cancelled.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.util.StateSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.ArrayList;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class DrawableStateAnimator {
    public final ArrayList<StateEntry> entries = new ArrayList<>();

    @Nullable
    public StateEntry currentEntry = null;
    @Nullable
    public ValueAnimator runningAnimator = null;

    public final Animator.AnimatorListener animatorListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            // Compares by identity, so an older animator that ends late cannot clear the reference
            // to a newer one.
            if (runningAnimator == animation) {
                runningAnimator = null;
            }
        }
    };

    public void addEntry(int[] specs, ValueAnimator animator) {
        StateEntry entry = new StateEntry(specs, animator);
        animator.addListener(animatorListener);
        entries.add(entry);
    }

    public final void startAnimator(@NonNull StateEntry entry) {
        runningAnimator = entry.animator;
        runningAnimator.start();
    }

    public final void cancelRunningAnimator() {
        if (runningAnimator != null) {
            runningAnimator.cancel();
            runningAnimator = null;
        }
    }

    public void endRunningAnimator() {
        if (runningAnimator != null) {
            runningAnimator.end();
            runningAnimator = null;
        }
    }

    public void setState(int[] state) {
        StateEntry matchedEntry = null;
        for (int i = 0, count = entries.size(); i < count; i++) {
            StateEntry entry = entries.get(i);
            // An entry with empty specs matches every state, so such a catch-all entry must be
            // added last or it hides the entries after it.
            if (StateSet.stateSetMatches(entry.states, state)) {
                matchedEntry = entry;
                break;
            }
        }

        // The same entry, or still no match, leaves any running animator playing instead of
        // restarting it.
        if (matchedEntry == currentEntry) {
            return;
        }

        if (currentEntry != null) {
            cancelRunningAnimator();
        }

        currentEntry = matchedEntry;
        if (matchedEntry != null) {
            startAnimator(matchedEntry);
        }
    }

    public static class StateEntry {
        public final int[] states;
        public final ValueAnimator animator;

        public StateEntry(int[] states, ValueAnimator animator) {
            this.states = states;
            this.animator = animator;
        }
    }
}
