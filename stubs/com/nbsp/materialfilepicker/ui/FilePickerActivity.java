// Stand-in for the MaterialFilePicker library (com.nbsp.materialfilepicker), which no registry here serves:
// lists a folder's files (folders first), descends on tap, returns the tapped file's path in RESULT_FILE_PATH.
package com.nbsp.materialfilepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public class FilePickerActivity extends Activity {
    public static final String RESULT_FILE_PATH = "result_file_path";

    public static final String ARG_FILTER = "arg_filter";
    public static final String ARG_FILTER_DIRECTORIES = "arg_filter_directories";
    public static final String ARG_SHOW_HIDDEN = "arg_show_hidden";
    public static final String ARG_CLOSEABLE = "arg_closeable";
    public static final String ARG_TITLE = "arg_title";
    private static final String STATE_CURRENT_DIR = "state_current_dir";

    private Pattern filter;
    private boolean filterDirectories;
    private boolean showHidden;
    private File root;
    private File currentDir;
    private final List<File> entries = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView pathView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Object pattern = intent.getSerializableExtra(ARG_FILTER);
        filter = pattern instanceof Pattern ? (Pattern) pattern : null;
        filterDirectories = intent.getBooleanExtra(ARG_FILTER_DIRECTORIES, true);
        showHidden = intent.getBooleanExtra(ARG_SHOW_HIDDEN, false);
        CharSequence title = intent.getCharSequenceExtra(ARG_TITLE);
        if (title != null) {
            setTitle(title);
        }

        root = Environment.getExternalStorageDirectory();
        currentDir = root;
        if (savedInstanceState != null && savedInstanceState.getString(STATE_CURRENT_DIR) != null) {
            currentDir = new File(savedInstanceState.getString(STATE_CURRENT_DIR));
        }

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);

        LinearLayout header = new LinearLayout(this);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        header.setPadding(padding, padding, padding, padding);
        LinearLayout texts = new LinearLayout(this);
        texts.setOrientation(LinearLayout.VERTICAL);
        if (title != null) {
            TextView titleView = new TextView(this);
            titleView.setText(title);
            titleView.setTextSize(18);
            texts.addView(titleView);
        }
        pathView = new TextView(this);
        texts.addView(pathView);
        header.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        if (intent.getBooleanExtra(ARG_CLOSEABLE, false)) {
            Button close = new Button(this);
            close.setText("✕");
            close.setOnClickListener(v -> {
                setResult(RESULT_CANCELED);
                finish();
            });
            header.addView(close);
        }
        layout.addView(header);

        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> onEntryClicked(entries.get(position)));
        layout.addView(list, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(layout);

        showDirectory(currentDir);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_CURRENT_DIR, currentDir.getAbsolutePath());
    }

    @Override
    public void onBackPressed() {
        File parent = currentDir.getParentFile();
        if (!isRoot(currentDir) && parent != null) {
            showDirectory(parent);
        } else {
            setResult(RESULT_CANCELED);
            super.onBackPressed();
        }
    }

    private void onEntryClicked(File file) {
        if (file.isDirectory()) {
            showDirectory(file);
        } else {
            Intent data = new Intent();
            data.putExtra(RESULT_FILE_PATH, file.getAbsolutePath());
            setResult(RESULT_OK, data);
            finish();
        }
    }

    private void showDirectory(File dir) {
        currentDir = dir;
        pathView.setText(dir.getAbsolutePath());
        entries.clear();
        List<String> labels = new ArrayList<>();
        File parent = dir.getParentFile();
        if (!isRoot(dir) && parent != null) {
            entries.add(parent);
            labels.add("..");
        }
        File[] children = dir.listFiles();
        if (children != null) {
            Arrays.sort(children, (a, b) -> {
                if (a.isDirectory() != b.isDirectory()) {
                    return a.isDirectory() ? -1 : 1;
                }
                return a.getName().compareToIgnoreCase(b.getName());
            });
            for (File child : children) {
                if (accept(child)) {
                    entries.add(child);
                    labels.add(child.isDirectory() ? child.getName() + "/" : child.getName());
                }
            }
        }
        adapter.clear();
        adapter.addAll(labels);
        adapter.notifyDataSetChanged();
    }

    private boolean accept(File file) {
        if (!showHidden && file.isHidden()) {
            return false;
        }
        if (filter == null || (file.isDirectory() && !filterDirectories)) {
            return true;
        }
        return filter.matcher(file.getName()).matches();
    }

    private boolean isRoot(File dir) {
        return dir.getAbsolutePath().equals(root.getAbsolutePath());
    }
}
