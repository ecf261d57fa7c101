package presentation;

import com.galneno.view.BaseView;

import navigation.HomeContent;

/** The signed-in home: its header (toolbar, bottom navigation, logo) follows the content shown. */
public interface UserView extends BaseView {

    void showHeader(HomeContent content);
}
