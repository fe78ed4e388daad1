// Stands in for Tencent Map's SupportMapFragment: its view is a plain surface; the map exists from creation.
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
    private final TencentMap map = new TencentMap();

    public static SupportMapFragment newInstance(Context context) {
        return new SupportMapFragment();
    }

    public TencentMap getMap() {
        return map;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is a plain tinted surface with no map drawn, unlike Tencent Map's fragment,
        // which renders the map.
        View surface = new View(inflater.getContext());
        surface.setBackgroundColor(Color.rgb(0xE8, 0xEE, 0xE0));
        return surface;
    }
}
