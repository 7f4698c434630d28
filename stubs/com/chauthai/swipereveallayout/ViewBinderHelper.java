// Stand-in for the SwipeRevealLayout library (com.chauthai.swipereveallayout), which no registry
// here serves: keeps each list row's open or closed state by id across view recycling.
package com.chauthai.swipereveallayout;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ViewBinderHelper {
    private final Set<String> openIds = new HashSet<>();
    private final Map<String, SwipeRevealLayout> layoutsById = new HashMap<>();
    private final Map<SwipeRevealLayout, String> idsByLayout = new HashMap<>();
    private boolean openOnlyOne = false;

    /** Ties the layout to the id, dropping whatever id it showed before, and restores the id's state. */
    public void bind(final SwipeRevealLayout layout, final String id) {
        String previousId = idsByLayout.remove(layout);
        if (previousId != null && layoutsById.get(previousId) == layout) {
            layoutsById.remove(previousId);
        }
        SwipeRevealLayout previousLayout = layoutsById.put(id, layout);
        if (previousLayout != null && previousLayout != layout) {
            idsByLayout.remove(previousLayout);
            previousLayout.setStateListener(null);
        }
        idsByLayout.put(layout, id);

        layout.setStateListener(null);
        if (openIds.contains(id)) layout.open(false);
        else layout.close(false);

        layout.setStateListener(new SwipeRevealLayout.StateListener() {
            @Override
            public void onStateChanged(SwipeRevealLayout changed, boolean opened) {
                String changedId = idsByLayout.get(changed);
                if (changedId == null) return;
                if (opened) {
                    if (openOnlyOne) closeOthers(changedId);
                    openIds.add(changedId);
                } else {
                    openIds.remove(changedId);
                }
            }
        });
    }

    public void setOpenOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
    }

    public void closeLayout(String id) {
        openIds.remove(id);
        SwipeRevealLayout layout = layoutsById.get(id);
        if (layout != null) layout.close(true);
    }

    private void closeOthers(String keepId) {
        for (String id : new HashSet<>(openIds)) {
            if (!id.equals(keepId)) closeLayout(id);
        }
    }
}
