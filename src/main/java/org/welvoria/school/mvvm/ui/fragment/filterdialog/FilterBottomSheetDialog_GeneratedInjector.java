package org.welvoria.school.mvvm.ui.fragment.filterdialog;

/**
 * The component implements this to fill the injected fields of a FilterBottomSheetDialog.
 */
public interface FilterBottomSheetDialog_GeneratedInjector {
  void injectFilterBottomSheetDialog(FilterBottomSheetDialog filterBottomSheetDialog);
}
