/*
 * Turns a layout resource id plus an inflated root view into the matching binding object for
 * seventeen layouts, and turns a view tag string back into its layout id. getDataBinder maps the
 * resource id to a small local code through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's
 * tag has the form "layout/<name>_0", then constructs the binding class for that layout.
 * getLayoutId works in the opposite direction through InnerLayoutIdLookup, and convertBrIdToString
 * reads InnerBrLookup. All tables are static and filled once, so the id table, the switch cases
 * and the tag table must list the same layouts. collectDependencies supplies one further mapper
 * from the data binding library's base adapters package.
 */
package com.syrolor.base_project;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrolor.base_project.databinding.ActivityReportBindingImpl;
import com.syrolor.base_project.databinding.DiaAgreeBindingImpl;
import com.syrolor.base_project.databinding.DiaTipsBindingImpl;
import com.syrolor.base_project.databinding.DialogOkBindingImpl;
import com.syrolor.base_project.databinding.ItemAnswerBindingImpl;
import com.syrolor.base_project.databinding.ItemCategoryBindingImpl;
import com.syrolor.base_project.databinding.ItemDileiBindingImpl;
import com.syrolor.base_project.databinding.ItemGameBindingImpl;
import com.syrolor.base_project.databinding.ItemLogicMazeBindingImpl;
import com.syrolor.base_project.databinding.ItemMilingBindingImpl;
import com.syrolor.base_project.databinding.ItemMyBindingImpl;
import com.syrolor.base_project.databinding.ItemNavigationBindingImpl;
import com.syrolor.base_project.databinding.ItemOneStrokeGridBindingImpl;
import com.syrolor.base_project.databinding.ItemXiaohuaBindingImpl;
import com.syrolor.base_project.databinding.LayoutLoadBindingImpl;
import com.syrolor.base_project.databinding.LayoutMyTitleBindingImpl;
import com.syrolor.base_project.databinding.LayoutTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 17 and must stay above 0, because SparseIntArray.get returns 0 for a
   * missing key and getDataBinder treats 0 as "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYREPORT = 1;

  private static final int LAYOUT_DIAAGREE = 2;

  private static final int LAYOUT_DIATIPS = 3;

  private static final int LAYOUT_DIALOGOK = 4;

  private static final int LAYOUT_ITEMANSWER = 5;

  private static final int LAYOUT_ITEMCATEGORY = 6;

  private static final int LAYOUT_ITEMDILEI = 7;

  private static final int LAYOUT_ITEMGAME = 8;

  private static final int LAYOUT_ITEMLOGICMAZE = 9;

  private static final int LAYOUT_ITEMMILING = 10;

  private static final int LAYOUT_ITEMMY = 11;

  private static final int LAYOUT_ITEMNAVIGATION = 12;

  private static final int LAYOUT_ITEMONESTROKEGRID = 13;

  private static final int LAYOUT_ITEMXIAOHUA = 14;

  private static final int LAYOUT_LAYOUTLOAD = 15;

  private static final int LAYOUT_LAYOUTMYTITLE = 16;

  private static final int LAYOUT_LAYOUTTITLE = 17;

  /**
   * Keys are R.layout resource ids and values are the local codes above. The capacity of 17
   * matches the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Adding a layout takes four edits that must agree: a new constant, an entry here, a case in
    // the switch of getDataBinder, and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dia_agree, LAYOUT_DIAAGREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dia_tips, LAYOUT_DIATIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ok, LAYOUT_DIALOGOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_answer, LAYOUT_ITEMANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dilei, LAYOUT_ITEMDILEI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game, LAYOUT_ITEMGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_logic_maze, LAYOUT_ITEMLOGICMAZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_miling, LAYOUT_ITEMMILING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my, LAYOUT_ITEMMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_navigation, LAYOUT_ITEMNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_one_stroke_grid, LAYOUT_ITEMONESTROKEGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_xiaohua, LAYOUT_ITEMXIAOHUA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_load, LAYOUT_LAYOUTLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_title, LAYOUT_LAYOUTMYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title, LAYOUT_LAYOUTTITLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table yields 0, which skips the whole block and ends in the
    // null return below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must be present before any case is chosen. A known layout whose root view carries
      // no tag throws a RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own "_0" tag string; any other tag throws
      // IllegalArgumentException naming the layout and the tag received. Example: layoutId
      // R.layout.item_answer gives code 5, and tag "layout/item_answer_0" then yields a new
      // ItemAnswerBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYREPORT: {
          if ("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAAGREE: {
          if ("layout/dia_agree_0".equals(tag)) {
            return new DiaAgreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dia_agree is invalid. Received: " + tag);
        }
        case  LAYOUT_DIATIPS: {
          if ("layout/dia_tips_0".equals(tag)) {
            return new DiaTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dia_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOK: {
          if ("layout/dialog_ok_0".equals(tag)) {
            return new DialogOkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ok is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMANSWER: {
          if ("layout/item_answer_0".equals(tag)) {
            return new ItemAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORY: {
          if ("layout/item_category_0".equals(tag)) {
            return new ItemCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDILEI: {
          if ("layout/item_dilei_0".equals(tag)) {
            return new ItemDileiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dilei is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAME: {
          if ("layout/item_game_0".equals(tag)) {
            return new ItemGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOGICMAZE: {
          if ("layout/item_logic_maze_0".equals(tag)) {
            return new ItemLogicMazeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_logic_maze is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMILING: {
          if ("layout/item_miling_0".equals(tag)) {
            return new ItemMilingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_miling is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMY: {
          if ("layout/item_my_0".equals(tag)) {
            return new ItemMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNAVIGATION: {
          if ("layout/item_navigation_0".equals(tag)) {
            return new ItemNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONESTROKEGRID: {
          if ("layout/item_one_stroke_grid_0".equals(tag)) {
            return new ItemOneStrokeGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_one_stroke_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMXIAOHUA: {
          if ("layout/item_xiaohua_0".equals(tag)) {
            return new ItemXiaohuaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_xiaohua is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOAD: {
          if ("layout/layout_load_0".equals(tag)) {
            return new LayoutLoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_load is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMYTITLE: {
          if ("layout/layout_my_title_0".equals(tag)) {
            return new LayoutMyTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_my_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLE: {
          if ("layout/layout_title_0".equals(tag)) {
            return new LayoutTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown, since every case either returns a binding or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always safe to
    // read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: 0 means the layout is unknown and the method returns
    // null at once.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a null tag throws. No branch here builds a
      // binding, so once the check passes the method returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag missing from the table.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_game_0" returns R.layout.item_game, while "layout/foo_0" finds no key,
    // so tmpVal is null and 0 is returned rather than unboxing null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, mapping to "_all". SparseArray.get returns null for any other id,
    // and that null is passed straight to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list holding one mapper is built on each call, with its capacity sized to that
    // single entry.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the one id-to-name entry. Because it is a separate nested class, its table is filled by
   * the JVM on first access to sKeys rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Its keys are exactly the tag strings that the switch in getDataBinder accepts, and each value
   * is the resource id that INTERNAL_LAYOUT_ID_LOOKUP maps back to a local code. A tag added to
   * one table but not the other breaks the round trip between getLayoutId and getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/activity_report_0", R.layout.activity_report);
      sKeys.put("layout/dia_agree_0", R.layout.dia_agree);
      sKeys.put("layout/dia_tips_0", R.layout.dia_tips);
      sKeys.put("layout/dialog_ok_0", R.layout.dialog_ok);
      sKeys.put("layout/item_answer_0", R.layout.item_answer);
      sKeys.put("layout/item_category_0", R.layout.item_category);
      sKeys.put("layout/item_dilei_0", R.layout.item_dilei);
      sKeys.put("layout/item_game_0", R.layout.item_game);
      sKeys.put("layout/item_logic_maze_0", R.layout.item_logic_maze);
      sKeys.put("layout/item_miling_0", R.layout.item_miling);
      sKeys.put("layout/item_my_0", R.layout.item_my);
      sKeys.put("layout/item_navigation_0", R.layout.item_navigation);
      sKeys.put("layout/item_one_stroke_grid_0", R.layout.item_one_stroke_grid);
      sKeys.put("layout/item_xiaohua_0", R.layout.item_xiaohua);
      sKeys.put("layout/layout_load_0", R.layout.layout_load);
      sKeys.put("layout/layout_my_title_0", R.layout.layout_my_title);
      sKeys.put("layout/layout_title_0", R.layout.layout_title);
    }
  }
}
