package org.welvoria.school.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemShopFilterSelectSectionBindingLdltrImpl extends ItemShopFilterSelectSectionBindingImpl {

    public ItemShopFilterSelectSectionBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
