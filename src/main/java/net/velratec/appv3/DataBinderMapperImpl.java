/*
 * Maps this app's data-binding layouts to their generated binding classes, and maps tags back to
 * layout resource IDs. getDataBinder first turns an R.layout ID into a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag equals the string expected
 * for that layout before building the matching binding. getLayoutId runs the other way, from such
 * a tag string to the R.layout ID, using InnerLayoutIdLookup. convertBrIdToString names binding
 * variable IDs from InnerBrLookup, and collectDependencies returns the data-binding library's base
 * adapters mapper as the single dependency.
 */
package net.velratec.appv3;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.velratec.appv3.databinding.AdapterRowBindingImpl;
import net.velratec.appv3.databinding.CategoryRowBindingImpl;
import net.velratec.appv3.databinding.EpisodesRowBindingImpl;
import net.velratec.appv3.databinding.GenriRowBindingImpl;
import net.velratec.appv3.databinding.HomeGeneralItemRowBindingImpl;
import net.velratec.appv3.databinding.HomeGenriRowBindingImpl;
import net.velratec.appv3.databinding.HomeMovieRowBindingImpl;
import net.velratec.appv3.databinding.HomeSeriesRowBindingImpl;
import net.velratec.appv3.databinding.LatestSeriesRowBindingImpl;
import net.velratec.appv3.databinding.SearchFragmentBindingImpl;
import net.velratec.appv3.databinding.SearchRowBindingImpl;
import net.velratec.appv3.databinding.SeriesEpisodesFragmentBindingImpl;
import net.velratec.appv3.databinding.SeriesFragmentBindingImpl;

/**
 * All lookup tables are static and filled once in static initializers, so instances hold no state
 * of their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 13 and never use 0, because SparseIntArray.get returns 0 for a
   * missing key; the check in getDataBinder treats 0 as a layout this mapper does not know.
   */
  private static final int LAYOUT_ADAPTERROW = 1;

  private static final int LAYOUT_CATEGORYROW = 2;

  private static final int LAYOUT_EPISODESROW = 3;

  private static final int LAYOUT_GENRIROW = 4;

  private static final int LAYOUT_HOMEGENERALITEMROW = 5;

  private static final int LAYOUT_HOMEGENRIROW = 6;

  private static final int LAYOUT_HOMEMOVIEROW = 7;

  private static final int LAYOUT_HOMESERIESROW = 8;

  private static final int LAYOUT_LATESTSERIESROW = 9;

  private static final int LAYOUT_SEARCHFRAGMENT = 10;

  private static final int LAYOUT_SEARCHROW = 11;

  private static final int LAYOUT_SERIESEPISODESFRAGMENT = 12;

  private static final int LAYOUT_SERIESFRAGMENT = 13;

  /**
   * Keys are R.layout resource IDs and values are the local codes above; the static block below
   * fills it once with all 13 layouts, matching the initial capacity.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.velratec.appv3.R.layout.adapter_row, LAYOUT_ADAPTERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.velratec.appv3.R.layout.category_row, LAYOUT_CATEGORYROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.velratec.appv3.R.layout.episodes_row, LAYOUT_EPISODESROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.velratec.appv3.R.layout.genri_row, LAYOUT_GENRIROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.velratec.appv3.R.layout.home_general_item_row, LAYOUT_HOMEGENERALITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.velratec.appv3.R.layout.home_genri_row, LAYOUT_HOMEGENRIROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.velratec.appv3.R.layout.home_movie_row, LAYOUT_HOMEMOVIEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.velratec.appv3.R.layout.home_series_row, LAYOUT_HOMESERIESROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.velratec.appv3.R.layout.latest_series_row, LAYOUT_LATESTSERIESROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.velratec.appv3.R.layout.search_fragment, LAYOUT_SEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.velratec.appv3.R.layout.search_row, LAYOUT_SEARCHROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.velratec.appv3.R.layout.series_episodes_fragment, LAYOUT_SERIESEPISODESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.velratec.appv3.R.layout.series_fragment, LAYOUT_SERIESFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.search_row yields 11 and selects the search_row case, while any ID not
    // registered yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the root view decides which binding is valid; a known layout whose root has no
      // tag is an error, not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADAPTERROW: {
          // Calling equals on the constant keeps a tag of any type from throwing here; a tag that
          // differs, for example "layout/search_row_0" passed with the adapter_row ID, ends in
          // IllegalArgumentException naming the received tag. Each case below follows the same
          // pattern.
          if ("layout/adapter_row_0".equals(tag)) {
            return new AdapterRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_row is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYROW: {
          if ("layout/category_row_0".equals(tag)) {
            return new CategoryRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_row is invalid. Received: " + tag);
        }
        case  LAYOUT_EPISODESROW: {
          if ("layout/episodes_row_0".equals(tag)) {
            return new EpisodesRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for episodes_row is invalid. Received: " + tag);
        }
        case  LAYOUT_GENRIROW: {
          if ("layout/genri_row_0".equals(tag)) {
            return new GenriRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for genri_row is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEGENERALITEMROW: {
          if ("layout/home_general_item_row_0".equals(tag)) {
            return new HomeGeneralItemRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_general_item_row is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEGENRIROW: {
          if ("layout/home_genri_row_0".equals(tag)) {
            return new HomeGenriRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_genri_row is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEMOVIEROW: {
          if ("layout/home_movie_row_0".equals(tag)) {
            return new HomeMovieRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_movie_row is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESERIESROW: {
          if ("layout/home_series_row_0".equals(tag)) {
            return new HomeSeriesRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_series_row is invalid. Received: " + tag);
        }
        case  LAYOUT_LATESTSERIESROW: {
          if ("layout/latest_series_row_0".equals(tag)) {
            return new LatestSeriesRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for latest_series_row is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHFRAGMENT: {
          if ("layout/search_fragment_0".equals(tag)) {
            return new SearchFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHROW: {
          if ("layout/search_row_0".equals(tag)) {
            return new SearchRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_row is invalid. Received: " + tag);
        }
        case  LAYOUT_SERIESEPISODESFRAGMENT: {
          if ("layout/series_episodes_fragment_0".equals(tag)) {
            return new SeriesEpisodesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for series_episodes_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SERIESFRAGMENT: {
          if ("layout/series_fragment_0".equals(tag)) {
            return new SeriesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for series_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Only reached when the layout ID is not in the lookup, since every local code from 1 to 13
    // has a case that returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The multi-root variant returns null for a null or empty array and reads the tag only from
    // the first view.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a registered layout ID this method still returns null once
      // the first view's tag is non-null; a null tag there throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and a tag absent from the map give 0, so 0 is the value callers see for an
    // unknown tag.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys loads that nested class on first use, so its table is only
    // built when a tag lookup is first made.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any ID other than 0, which is the only entry registered.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The list holds exactly one mapper, the base adapters mapper from the data-binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds a single entry, ID 0 mapped to "_all".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings getDataBinder checks, and values are the same R.layout IDs its
     * lookup accepts, so an ID returned by getLayoutId for a tag passes that tag's check in
     * getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/adapter_row_0", net.velratec.appv3.R.layout.adapter_row);
      sKeys.put("layout/category_row_0", net.velratec.appv3.R.layout.category_row);
      sKeys.put("layout/episodes_row_0", net.velratec.appv3.R.layout.episodes_row);
      sKeys.put("layout/genri_row_0", net.velratec.appv3.R.layout.genri_row);
      sKeys.put("layout/home_general_item_row_0", net.velratec.appv3.R.layout.home_general_item_row);
      sKeys.put("layout/home_genri_row_0", net.velratec.appv3.R.layout.home_genri_row);
      sKeys.put("layout/home_movie_row_0", net.velratec.appv3.R.layout.home_movie_row);
      sKeys.put("layout/home_series_row_0", net.velratec.appv3.R.layout.home_series_row);
      sKeys.put("layout/latest_series_row_0", net.velratec.appv3.R.layout.latest_series_row);
      sKeys.put("layout/search_fragment_0", net.velratec.appv3.R.layout.search_fragment);
      sKeys.put("layout/search_row_0", net.velratec.appv3.R.layout.search_row);
      sKeys.put("layout/series_episodes_fragment_0", net.velratec.appv3.R.layout.series_episodes_fragment);
      sKeys.put("layout/series_fragment_0", net.velratec.appv3.R.layout.series_fragment);
    }
  }
}
