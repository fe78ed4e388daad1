// Stands in for Android-PickerView's OptionsPickerView: a bottom dialog with the builder's layout, whose first
// WheelViews (in layout order) show the option levels; the second level follows the first.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> {
    private final OptionsPickerBuilder builder;
    private final Dialog dialog;
    private final View root;
    private final List<WheelView> wheels = new ArrayList<>();
    private List<List<T>> options2;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
        root = LayoutInflater.from(builder.context).inflate(builder.layoutRes, null);
        findWheels(root);
        for (WheelView w : wheels) w.setVisibility(View.GONE);
        if (builder.customListener != null) builder.customListener.customLayout(root);
        dialog = new Dialog(builder.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void findWheels(View v) {
        if (v instanceof WheelView) {
            wheels.add((WheelView) v);
        } else if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) findWheels(g.getChildAt(i));
        }
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        this.options2 = options2;
        WheelView first = wheels.get(0);
        first.setVisibility(View.VISIBLE);
        first.setItems(options1, 0);
        if (options2 != null && wheels.size() > 1) {
            WheelView second = wheels.get(1);
            second.setVisibility(View.VISIBLE);
            second.setItems(options2.isEmpty() ? Collections.emptyList() : options2.get(0), 0);
            first.setOnValueChangedListener((picker, oldVal, newVal) -> second.setItems(
                    newVal < options2.size() ? options2.get(newVal) : Collections.emptyList(),
                    builder.restoreItem ? 0 : second.getValue()));
        }
    }

    /** Reports the wheels' current positions to the select listener. */
    public void returnData() {
        int o1 = wheels.get(0).getValue();
        int o2 = options2 != null && wheels.size() > 1 ? wheels.get(1).getValue() : 0;
        builder.selectListener.onOptionsSelect(o1, o2, 0, root);
    }

    public void show() {
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
