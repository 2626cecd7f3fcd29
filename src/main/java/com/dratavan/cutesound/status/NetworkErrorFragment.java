/*
 * The page shown when the network is down; a tap runs the load listener.
 */
package com.dratavan.cutesound.status;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.tiaopi.live.R;

public class NetworkErrorFragment extends StatusFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return buildPage(R.drawable.content_empty, getString(R.string.str_network_not_capable));
    }
}
