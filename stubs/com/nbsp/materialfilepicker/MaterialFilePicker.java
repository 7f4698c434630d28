// Stand-in for the MaterialFilePicker library (com.nbsp.materialfilepicker), which no registry here serves:
// builder that opens FilePickerActivity for a result from a support Fragment.
package com.nbsp.materialfilepicker;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.nbsp.materialfilepicker.ui.FilePickerActivity;

import java.util.regex.Pattern;

public class MaterialFilePicker {
    private Fragment fragment;
    private Pattern filter;
    private boolean filterDirectories = true;
    private boolean showHidden;
    private boolean closeMenu;
    private CharSequence title;
    private Integer requestCode;

    public MaterialFilePicker withSupportFragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    /** Only names matching the pattern (whole name) are listed. */
    public MaterialFilePicker withFilter(Pattern pattern) {
        this.filter = pattern;
        return this;
    }

    /** Whether the filter applies to folder names too; when false every folder is listed. */
    public MaterialFilePicker withFilterDirectories(boolean filterDirectories) {
        this.filterDirectories = filterDirectories;
        return this;
    }

    public MaterialFilePicker withHiddenFiles(boolean show) {
        this.showHidden = show;
        return this;
    }

    /** Adds a close button that leaves the picker without a result. */
    public MaterialFilePicker withCloseMenu(boolean closeMenu) {
        this.closeMenu = closeMenu;
        return this;
    }

    public MaterialFilePicker withTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public MaterialFilePicker withRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public void start() {
        if (fragment == null) {
            throw new IllegalStateException("Call withSupportFragment before start");
        }
        if (requestCode == null) {
            throw new IllegalStateException("Call withRequestCode before start");
        }
        Intent intent = new Intent(fragment.requireContext(), FilePickerActivity.class);
        if (filter != null) {
            intent.putExtra(FilePickerActivity.ARG_FILTER, filter);
        }
        intent.putExtra(FilePickerActivity.ARG_FILTER_DIRECTORIES, filterDirectories);
        intent.putExtra(FilePickerActivity.ARG_SHOW_HIDDEN, showHidden);
        intent.putExtra(FilePickerActivity.ARG_CLOSEABLE, closeMenu);
        if (title != null) {
            intent.putExtra(FilePickerActivity.ARG_TITLE, title);
        }
        fragment.startActivityForResult(intent, requestCode);
    }
}
