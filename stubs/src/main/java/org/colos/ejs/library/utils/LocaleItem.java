/*
 * Stand-in for the simulation library's locale item, written for this project: the default item,
 * or a locale that java.util.Locale knows.
 */
package org.colos.ejs.library.utils;

import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

/** A locale in which a simulation shows its texts and pages. */
public class LocaleItem {
  private static final LocaleItem DEFAULT = new LocaleItem(null);
  private final Locale locale;

  private LocaleItem(Locale locale) {
    this.locale = locale;
  }

  /**
   * Returns the default item for "_default_", an item for a language tag that java.util.Locale
   * knows (such as "es" or "en_US"), or null.
   */
  public static LocaleItem getLocaleItem(String name) {
    if ("_default_".equals(name)) return DEFAULT;
    if (name == null) return null;
    Locale locale = Locale.forLanguageTag(name.replace('_', '-'));
    if (!Arrays.asList(Locale.getAvailableLocales()).contains(locale)) return null;
    return new LocaleItem(locale);
  }

  /** Whether this is the default item. */
  public boolean isDefaultItem() {
    return locale == null;
  }

  /** Items are equal when their locales are. */
  public boolean equals(Object other) {
    return other instanceof LocaleItem && Objects.equals(locale, ((LocaleItem) other).locale);
  }

  /** Agrees with equals. */
  public int hashCode() {
    return Objects.hashCode(locale);
  }
}
