/*
 * Stand-in for the simulation library's description page record, written for this project.
 */
package org.colos.ejs.library.utils;

/** A description page in one locale: its title and the classpath link to its HTML. */
public class HtmlPageInfo {
  private final LocaleItem localeItem;
  private final String title, link;

  /** Creates the record of a page. */
  public HtmlPageInfo(LocaleItem localeItem, String title, String link) {
    this.localeItem = localeItem;
    this.title = title;
    this.link = link;
  }

  /** Returns the page's locale. */
  public LocaleItem getLocaleItem() {
    return localeItem;
  }

  /** Returns the page's title. */
  public String getTitle() {
    return title;
  }

  /** Returns the classpath link to the page's HTML. */
  public String getLink() {
    return link;
  }
}
