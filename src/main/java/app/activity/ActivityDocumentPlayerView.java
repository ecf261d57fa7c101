/*
 * View contract for an explanation step shown as a document player, which displays a title, a
 * subtitle, example items and a list of bitmaps.
 */
package app.activity;

import android.graphics.Bitmap;

import com.galneno.domain.model.activity.ExplanationActivityStepModel;
import com.galneno.gaia.ui.player.fragment.ExampleItem;

import java.util.List;

public interface ActivityDocumentPlayerView extends ActivityPresenterView<ExplanationActivityStepModel> {

  void showTitle(String text);

  void showSubtitle(String text);

  void showItems(List<ExampleItem> items);

  void showImages(List<Bitmap> images);
}
