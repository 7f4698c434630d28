package org.welvoria.school.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FrgBtmDlgBuyScoreBindingLdltrImpl extends FrgBtmDlgBuyScoreBindingImpl {

    public FrgBtmDlgBuyScoreBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
