/*
 * Dagger component for the settings screen that takes all its bindings from AppComponent and
 * injects SettingActivity.
 */
package xyz.solmevik.sicilly.views.setting.di;

import dagger.Component;

import xyz.solmevik.sicilly.app.di.AppComponent;
import xyz.solmevik.sicilly.views.setting.SettingActivity;

@Component(dependencies = {
    AppComponent.class
})
public interface SettingComponent {

  void inject(SettingActivity activity);
}
