/*
 * Builds a VisitFollowUpViewModel for each SavedStateHandle request. It takes a SendVisitStatus
 * and an ErrorMessageProvider from their providers at every create call, not at construction.
 */
package ir.elrara.app.presentation.ui.ixvoNex.followUp.di;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.usecase.SendVisitStatus;
import app.core.common.ErrorMessageProvider;
import ir.elrara.app.presentation.ui.ixvoNex.followUp.viewModel.VisitFollowUpViewModel;

import javax.inject.Provider;

public final class VisitFollowUpViewModelFactory implements ViewModelAssistedFactory {
   public final Provider<SendVisitStatus> repositoryProvider;

   public final Provider<ErrorMessageProvider> trackerProvider;

   public VisitFollowUpViewModelFactory(Provider<SendVisitStatus> repositoryProvider, Provider<ErrorMessageProvider> trackerProvider) {
      this.repositoryProvider = repositoryProvider;
      this.trackerProvider = trackerProvider;
   }

   @Override
   public ViewModel create(SavedStateHandle handle) {
      // The providers are consulted only here, so nothing is resolved until a view model is
      // actually created; the SendVisitStatus goes first, then the ErrorMessageProvider.
      return new VisitFollowUpViewModel(this.repositoryProvider.get(), this.trackerProvider.get());
   }
}
