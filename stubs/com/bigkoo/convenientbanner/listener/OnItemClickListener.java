// Stand-in for ConvenientBanner 2.0.x (com.bigkoo.convenientbanner), written for this project
// from the app's callers; only the members the app calls.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
