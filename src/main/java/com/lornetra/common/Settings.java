package com.lornetra.common;

/**
 * Player-wide view settings: the tab view and the kind of tab it shows ("Guitar Tab" or
 * "Bass Tab").
 */
public class Settings {

  private final TabView tabView = new TabView();

  public final TabView getTabView() {
    return tabView;
  }

  public static class TabView {

    private String tabType;

    public final void setTabType(String tabType) {
      this.tabType = tabType;
    }
  }
}
