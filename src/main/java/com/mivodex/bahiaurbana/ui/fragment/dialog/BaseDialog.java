/*
 * Shared dialog with an animation, a message and yes, no and never buttons. onCreateView inflates
 * and binds the views, makes the window transparent and title-less, then calls setupContent so
 * subclasses can fill in content. onViewCreated wires yes and no to overridable handlers that by
 * default only dismiss; never gets no listener here, so subclasses that show it must wire it
 * themselves. onDestroyView releases the bindings.
 */
package com.mivodex.bahiaurbana.ui.fragment.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.mivodex.bahiaurbana.R;

public class BaseDialog extends AppCompatDialogFragment {

    @BindView(R.id.animation_view)
    LottieAnimationView animationView;
    @BindView(R.id.message)
    TextView messsageView;
    @BindView(R.id.yes_button)
    Button yesButton;
    @BindView(R.id.no_button)
    Button noButton;
    @BindView(R.id.never_button)
    Button neverButton;

    private Unbinder unbinder;
    /**
     * Set through setListener and typed as the empty Callback, so each subclass checks and casts
     * it to its own interface.
     */
    protected Callback listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_base, container, false);
        unbinder = ButterKnife.bind(this, view);
        // When the fragment is not shown as a dialog, getDialog() is null and the window setup is
        // skipped.
        if(getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // Runs after binding, so subclasses can use the bound fields; content a subclass sets in
        // onViewCreated runs later and overrides anything set here.
        this.setupContent();
        return view;
    }

    protected void setupContent() {
        //Overriden in subclasses
    }

    @Override
    public void onDestroyView() {
        // unbinder is null if onCreateView never ran, and the guard avoids unbinding then.
        if (unbinder != null) unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        yesButton.setOnClickListener(v -> BaseDialog.this.onYesClick());
        noButton.setOnClickListener(v -> BaseDialog.this.onNoClick());
    }

    protected void onNoClick() {
        this.dismiss();
    }

    protected void onYesClick() {
        this.dismiss();
    }

    public void setListener(Callback listener) {
        this.listener = listener;
    }

    /**
     * Marker with no methods; subclasses extend it, as PermissionCallback does, to give the
     * listener real callbacks.
     */
    public interface Callback { }
}
