package fragments;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.Unbinder;
import presenters.BasePresenter;

/**
 * Base of the app's screens: the presenter sees this fragment as its view from the moment the view
 * is created until it is destroyed, and the ButterKnife bindings are released with the view.
 */
public class BaseFragment<P extends BasePresenter> extends Fragment {

    protected P presenter;
    protected Unbinder unbinder;

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (presenter != null) presenter.attachView(this);
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) presenter.detachView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }
}
