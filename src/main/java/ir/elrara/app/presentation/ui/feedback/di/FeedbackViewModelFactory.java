/*
 * Creates a FeedbackViewModel for each SavedStateHandle request, taking a SendFeedbackUseCase from
 * the provider at every create call rather than at construction.
 */
package ir.elrara.app.presentation.ui.feedback.di;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.usecase.SendFeedbackUseCase;
import ir.elrara.app.presentation.ui.feedback.getform.viewmodel.FeedbackViewModel;

import javax.inject.Provider;

public final class FeedbackViewModelFactory implements ViewModelAssistedFactory {
   public final Provider<SendFeedbackUseCase> apiProvider;

   public FeedbackViewModelFactory(Provider<SendFeedbackUseCase> apiProvider) {
      this.apiProvider = apiProvider;
   }

   @Override
   public ViewModel create(SavedStateHandle handle) {
      // Provider.get runs per call, so each view model receives whatever the provider supplies at
      // the moment it is created.
      return new FeedbackViewModel(this.apiProvider.get());
   }
}
