package org.welvoria.school.view.fragment.content

import android.os.Bundle
import org.welvoria.school.model.TileAdapterModel

/**
 * A virtual class held by a web page; it opens like a WebRTC call, at the tile's eventData.
 */
class VirtualClassFragment : WebRTCFragment() {

    companion object {
        fun newInstance(tile: TileAdapterModel): VirtualClassFragment {
            val fragment = VirtualClassFragment()
            fragment.arguments = Bundle().apply { putSerializable("tileData", tile) }
            return fragment
        }
    }
}
