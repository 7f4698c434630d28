/*
 * Loads the favorite tiles from the local database and shows either the list or a not-found panel.
 * getFav launches a coroutine on the main thread under viewJob and turns on the refresh spinner.
 * It reads the tiles and favorite IDs on the IO dispatcher, then back on the main thread it stops
 * the spinner and picks the list or the empty panel. The first load runs in onViewCreated, and a
 * swipe refresh or a tap on the empty panel repeats it. viewJob is replaced in onCreateView and
 * cancelled in onDestroyView, which ties each load to one view.
 */
package org.welvoria.school.view.fragment.content

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.welvoria.school.controller.MApp
import org.welvoria.school.databinding.FrgTileHistoryBinding
import org.welvoria.school.model.FullTiles
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.mvvm.ui.base.BaseFragment

class FavFragment : BaseFragment() {
    private lateinit var binding: FrgTileHistoryBinding

    // Tied to the current view and cancelled when that view is destroyed.
    private var viewJob = Job()

    /**
     * Written on the IO dispatcher and read on the main thread only after withContext returns, so
     * it is set before the emptiness check.
     */
    lateinit var favTilesList: List<FullTiles>

    companion object {

        var data: TileAdapterModel = TileAdapterModel()


        fun newInstance(instance: TileAdapterModel): FavFragment {
            val args = Bundle()

            data = instance

            val fragment = FavFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getFav()

        binding.refreshFavBookPage.setOnRefreshListener {
            getFav()
        }

        binding.rlNotFoundContainer.setOnClickListener {
            getFav()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A cancelled Job cancels any child launched under it at once, so each new view needs a
        // fresh one.
        viewJob = Job()
        binding = FrgTileHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cancelling before super keeps a load that is still running from resuming into the
        // destroyed view's binding.
        viewJob.cancel()
        super.onDestroyView()
    }

    private fun getFav() = binding.apply {
        CoroutineScope(Dispatchers.Main + viewJob).launch {
            rlNotFoundContainer.visibility = View.GONE
            refreshFavBookPage.isRefreshing = true

            withContext(Dispatchers.IO) {
                val tileDao = MApp.database!!.fullTilesDao

                favTilesList = tileDao.getFavoriteTiles()

                Log.d("fav Tiles:", favTilesList.size.toString())

                // The favorite IDs are only logged and do not change what is shown.
                val allIDs = tileDao.favoriteIDs
                for (favTile in allIDs) {
                    Log.d("fav Tile ID:", favTile.server_Id.toString())
                }

            }

            refreshFavBookPage.isRefreshing = false
            // An empty result shows the not-found panel, and tapping that panel runs the load
            // again.
            if (favTilesList.isNotEmpty()) {
                initAdapter()
            } else {
                rlNotFoundContainer.visibility = View.VISIBLE
            }

        }
    }

    fun initAdapter() {
        binding.rcTileHistory.layoutManager = LinearLayoutManager(requireContext())
    }


}
