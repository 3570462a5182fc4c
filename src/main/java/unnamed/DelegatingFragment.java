/*
 * Forwards this fragment's lifecycle callbacks to an optional LifecycleDelegate, so another object
 * can react to them without subclassing Fragment. Every override except onCreateView runs the
 * Fragment step first and then calls the delegate if one is set. onCreateView instead lets the
 * delegate build the view in place of Fragment. With no delegate, every callback behaves like a
 * plain Fragment.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class DelegatingFragment extends Fragment {

    /**
     * May be null at any point. A delegate assigned partway through the lifecycle only receives
     * the callbacks that come after the assignment.
     */
    public LifecycleDelegate delegate;

    @Override
    public void onAttach(Context context) {
        // The superclass step runs first so the fragment is already attached when the delegate
        // receives the context.
        super.onAttach(context);
        if (delegate != null) {
            delegate.onAttach(context);
        }
    }


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (delegate != null) {
            // Super is not called on this path, so whatever the delegate returns, including null,
            // becomes the fragment's view.
            return delegate.onCreateView(inflater, container, savedInstanceState);
        } else {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (delegate != null) {
            delegate.onDestroy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (delegate != null) {
            delegate.onDestroyView();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (delegate != null) {
            delegate.onDetach();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (delegate != null) {
            delegate.onHiddenChanged(hidden);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (delegate != null) {
            delegate.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (delegate != null) {
            delegate.onResume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (delegate != null) {
            delegate.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (delegate != null) {
            delegate.onStop();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (delegate != null) {
            delegate.onViewCreated(view, savedInstanceState);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (delegate != null) {
            delegate.setUserVisibleHint(isVisibleToUser);
        }
    }

    /**
     * Same effect as assigning the public field directly; passing null stops forwarding for all
     * later callbacks.
     */
    public void setDelegate(LifecycleDelegate lifecycleDelegate) {
        delegate = lifecycleDelegate;
    }
}
