/*
 * Dagger members injector that writes a LiveOfferRepository from its provider into the public
 * field of a FentalorDetailPresenter. The constructor and create only store the provider, and
 * injectMembers rejects a null presenter with a NullPointerException.
 */
package com.evtario.sportpesa.mvp.jengabets.fentalor_detail;

import dagger.MembersInjector;

import com.evtario.sportpesa.data.repository.live_offer.LiveOfferRepository;

import javax.inject.Provider;

public final class FentalorDetailPresenter_MembersInjector implements MembersInjector<FentalorDetailPresenter> {
  private final Provider<LiveOfferRepository> liveOfferRepositoryProvider;

  public FentalorDetailPresenter_MembersInjector(
      Provider<LiveOfferRepository> liveOfferRepositoryProvider) {  
    this.liveOfferRepositoryProvider = liveOfferRepositoryProvider;
  }

  public static MembersInjector<FentalorDetailPresenter> create(
      Provider<LiveOfferRepository> liveOfferRepositoryProvider) {  
      return new FentalorDetailPresenter_MembersInjector(liveOfferRepositoryProvider);
  }

  @Override
  public final void injectMembers(FentalorDetailPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each call, so its scope decides whether presenters share one
    // repository.
    instance.liveOfferRepository = liveOfferRepositoryProvider.get();
  }
}
