/*
 * Lets the user choose which kinds of places to show with three checkboxes, each also toggled by
 * tapping its row. onViewCreated checks the boxes from the saved filter ids. The confirm button
 * turns the boxes back into ids, saves them, passes them to the listener if one is set, and
 * closes. It applies the same transparent, title-less window setup as BaseDialog but uses its own
 * layout.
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
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mivodex.bahiaurbana.R;
import com.mivodex.bahiaurbana.ui.util.SharedPrefs;

import java.util.ArrayList;

public class PuestoFilterDialog extends AppCompatDialogFragment {

    public static String TAG = "PuestoFilterDialog";

    @BindView(R.id.recarga_checkbox)
    CheckBox recargaCheckbox;
    @BindView(R.id.auto_checkbox)
    CheckBox autoCheckbox;
    @BindView(R.id.gestion_checkbox)
    CheckBox gestionCheckbox;
    @BindView(R.id.confirm)
    Button confirmButton;
    private Unbinder unbinder;
    /**
     * Set through setListener and may stay null, in which case confirm only saves the ids.
     */
    protected FilterListener listener;

    public static PuestoFilterDialog newInstance() {
        return new PuestoFilterDialog();
    }

    /**
     * Maps checkboxes to ids in a fixed order: recarga stands for both 1 and 2, auto for 4, and
     * gestion for 5. For example, recarga and gestion checked give [1, 2, 5], and no boxes checked
     * give an empty list.
     */
    private ArrayList<Integer> getSelectedTypes() {
        ArrayList<Integer> selected = new ArrayList<>();
        if(this.recargaCheckbox.isChecked()) {
            selected.add(1);
            selected.add(2);
        }
        if(this.autoCheckbox.isChecked()) {
            selected.add(4);
        }
        if(this.gestionCheckbox.isChecked()) {
            selected.add(5);
        }
        return selected;
    }

    public void setListener(FilterListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_puesto_filter, container, false);
        unbinder = ButterKnife.bind(this, view);
        if(getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * Row taps toggle the box, so the whole row acts as the checkbox's touch target; the generated
     * binding attaches these handlers.
     */
    @OnClick(R.id.auto_row)
    public void onAutoRowClick() {
        this.autoCheckbox.toggle();
    }

    @OnClick(R.id.gestion_row)
    public void onGestionRowClick() {
        this.gestionCheckbox.toggle();
    }

    @OnClick(R.id.recarga_row)
    public void onRecargaRowClick() {
        this.recargaCheckbox.toggle();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The argument "1,2,4,5" lists every id that getSelectedTypes can produce.
        ArrayList<Integer> enabledFilters = SharedPrefs.getFilterIds("1,2,4,5");
        // Either 1 or 2 checks the recarga box, so a saved list holding only 2 still shows it
        // checked, and confirming then saves both 1 and 2.
        this.recargaCheckbox.setChecked(enabledFilters.contains(1) || enabledFilters.contains(2));
        this.autoCheckbox.setChecked(enabledFilters.contains(4));
        this.gestionCheckbox.setChecked(enabledFilters.contains(5));
        this.confirmButton.setOnClickListener(v -> {
            ArrayList<Integer> selected = PuestoFilterDialog.this.getSelectedTypes();
            // The ids are saved before the listener is notified and before the dialog closes.
            SharedPrefs.putFilterIds(selected);
            if(PuestoFilterDialog.this.listener != null)
                PuestoFilterDialog.this.listener.onFilterApplied(selected);
            PuestoFilterDialog.this.dismiss();
        });
    }

    public interface FilterListener {
        void onFilterApplied(ArrayList<Integer> selected);
    }
}
