/*
 * Callback that receives an OurMovie item for the implementer to act on.
 */
package net.velratec.appv3.fragments;

import net.velratec.appv3.OurModels.OurMovie;

public interface IntentMovieModel {
    void toIntentModel(OurMovie mediasItem);
}
