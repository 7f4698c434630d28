package org.welvoria.school.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemShopFilterRangeSectionBindingLdltrImpl extends ItemShopFilterRangeSectionBindingImpl {

    public ItemShopFilterRangeSectionBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
