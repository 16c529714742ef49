/*
 * Creates ProfilePresenterImpl instances for Dagger. get() obtains an EventBus and a UserAPI from
 * the two providers and passes them to the constructor. It then runs the supplied MembersInjector
 * on the new object before returning it, so each get() call yields a separately constructed
 * presenter.
 */
package xyz.solmevik.sicilly.views.home.profile;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import xyz.solmevik.sicilly.data.network.api.UserAPI;

public final class ProfilePresenterImpl_Factory implements Factory<ProfilePresenterImpl> {
    /**
     * Applied after construction to set any injectable members of the presenter besides the two
     * constructor arguments.
     */
    private final MembersInjector<ProfilePresenterImpl>
            profilePresenterImplMembersInjector;
    private final Provider<EventBus> busProvider;
    private final Provider<UserAPI> userServiceProvider;

    public ProfilePresenterImpl_Factory(
            MembersInjector<ProfilePresenterImpl> profilePresenterImplMembersInjector,
            Provider<EventBus> busProvider,
            Provider<UserAPI> userServiceProvider) {
        // These null checks only take effect when assertions are enabled at runtime.
        assert profilePresenterImplMembersInjector != null;
        this.profilePresenterImplMembersInjector = profilePresenterImplMembersInjector;
        assert busProvider != null;
        this.busProvider = busProvider;
        assert userServiceProvider != null;
        this.userServiceProvider = userServiceProvider;
    }

    @Override
    public ProfilePresenterImpl get() {
        // MembersInjectors.injectMembers runs the injector on the instance and returns that same
        // instance, so one expression both injects and returns it.
        return MembersInjectors.injectMembers(
                profilePresenterImplMembersInjector,
                new ProfilePresenterImpl(busProvider.get(), userServiceProvider.get()));
    }

    /**
     * Static entry point that builds the factory from the same three arguments and returns it
     * typed as Factory.
     */
    public static Factory<ProfilePresenterImpl> create(
            MembersInjector<ProfilePresenterImpl> profilePresenterImplMembersInjector,
            Provider<EventBus> busProvider,
            Provider<UserAPI> userServiceProvider) {
        return new ProfilePresenterImpl_Factory(
                profilePresenterImplMembersInjector, busProvider, userServiceProvider);
    }
}
