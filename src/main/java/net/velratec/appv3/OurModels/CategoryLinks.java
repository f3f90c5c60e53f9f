package net.velratec.appv3.OurModels;

/**
 * Links of a category, in the same form as the other links.
 */
public class CategoryLinks extends OurLinks {
}
