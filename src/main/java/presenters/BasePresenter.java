package presenters;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Holds the attached view while its screen is alive. Requests started by a presenter go into
 * disposables, so detaching drops them and a late answer never reaches a dead screen.
 */
public class BasePresenter<V> {

    protected V view;
    protected final CompositeDisposable disposables = new CompositeDisposable();

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        disposables.clear();
        this.view = null;
    }

    protected boolean isViewAttached() {
        return view != null;
    }
}
