/*
 * Turns a count into a plural string; each PluralForm constant carries the plural resource id that
 * implementations resolve.
 */
package app.ui;

import app.resources2.ResourceIdsSmall;

public interface PluralFormatter {
  String getPlural(PluralFormatter.PluralForm plurals, int count);

  public static enum PluralForm {
    ACTIVITY(ResourceIdsSmall.resIdSmallA),
    LESSONS(ResourceIdsSmall.resIdSmallB);

    private final int pluralId;

    private PluralForm(int pluralId) {
      this.pluralId = pluralId;
    }

    public final int getPluralId() {
      return this.pluralId;
    }
  }
}
