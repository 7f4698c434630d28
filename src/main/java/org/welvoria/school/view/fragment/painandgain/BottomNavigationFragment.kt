/*
 * Provides a bottom navigation bar in which each footer button builds a fresh TileAdapterModel and
 * hands it, with mainViewModel, to EventClickClass.create. Four buttons send a "Simple" event
 * carrying a fixed server id. The BMR button instead sends a "Fragment" event that names its
 * target in eventData. The binding is inflated in onCreateView and wired in onViewCreated.
 */
package org.welvoria.school.view.fragment.painandgain

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.welvoria.school.databinding.FragBottomNavigationBinding
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.welvoria.school.mvvm.util.eventClickUtils.EventClickClass

class BottomNavigationFragment : BaseFragment() {

    /**
     * The binding is set in onCreateView, and onViewCreated depends on it already being assigned.
     */
    lateinit var binding: FragBottomNavigationBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val tile = TileAdapterModel()
        tile.event = "Fragment"

        // Each click builds a new model, so one tap's fields never carry into the next.
        binding.bottomNav.btnFooterStars.setOnClickListener {
            val newTile = TileAdapterModel()
            newTile.event = "Simple"
            newTile.serverId = 130667
            EventClickClass.create(newTile, mainViewModel)
        }
        binding.bottomNav.btnFooterPlan.setOnClickListener {
            val newTile = TileAdapterModel()
            newTile.event = "Simple"
            newTile.serverId = 130445
            EventClickClass.create(newTile, mainViewModel)
        }
        // Unlike the other buttons, this one leaves serverId unset and identifies its target by
        // the eventData string.
        binding.bottomNav.btnFooterBmr.setOnClickListener {
            val newTile = TileAdapterModel()
            newTile.event = "Fragment"
            newTile.eventData = "BmrFragment"
            EventClickClass.create(newTile, mainViewModel)
        }
        binding.bottomNav.btnFooterAnatomy.setOnClickListener {
            val newTile = TileAdapterModel()
            newTile.event = "Simple"
            newTile.serverId = 130437
            EventClickClass.create(newTile, mainViewModel)
        }
        binding.bottomNav.btnFooterShop.setOnClickListener {
            val newTile = TileAdapterModel()
            newTile.event = "Simple"
            newTile.serverId = 130670
            EventClickClass.create(newTile, mainViewModel)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragBottomNavigationBinding.inflate(inflater, container, false)
        return binding.root
    }
}
