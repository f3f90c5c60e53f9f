package net.velratec.appv3.OurModels;

import java.io.Serializable;

/**
 * A featured genre of the series list.
 */
public class SeriesGenri implements Serializable {
}
