/*
 * Implements PluralFormatter by handing the form's plural resource id to ResourceUtils together
 * with the count, which is supplied twice, and returning the resulting string unchanged.
 */
package app.ui;

import com.galneno.data.util.resource.ResourceUtils;

public final class ResourcePluralFormatter implements PluralFormatter {
  private final ResourceUtils resourceUtils;

  @Override
  public String getPlural(PluralFormatter.PluralForm plurals, int count) {
    String plural = this.resourceUtils.getPlural(plurals.getPluralId(), count, count);
    return plural;
  }

  public ResourcePluralFormatter(ResourceUtils resourceUtils) {
    super();
    this.resourceUtils = resourceUtils;
  }
}
