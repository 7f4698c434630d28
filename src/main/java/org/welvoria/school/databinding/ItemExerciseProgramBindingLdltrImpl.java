package org.welvoria.school.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemExerciseProgramBindingLdltrImpl extends ItemExerciseProgramBindingImpl {

    public ItemExerciseProgramBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
