/*
 * Callback for a tapped OurSeries; AllSeriesFragment gives itself to SeriesAdapter as this
 * callback.
 */
package net.velratec.appv3.fragments;

import net.velratec.appv3.OurAdapter.OurSeries;

public interface ToSingleSeries {
    void toSingleSeries(OurSeries seriesItem);
}
