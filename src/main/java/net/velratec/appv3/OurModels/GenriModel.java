package net.velratec.appv3.OurModels;

/**
 * One genre's page; GenriFragment shows the blocks of the first model.
 */
public class GenriModel extends HomeSortRespose {
}
