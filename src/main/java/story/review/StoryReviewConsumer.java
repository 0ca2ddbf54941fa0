/*
 * RxJava Consumer that, for each emitted value, asks the captured StoryReviewViewModel to update
 * its review items from the captured items and selected items lists.
 */
package story.review;

import com.dorratec.cama.camera.story.review.StoryReviewViewModel;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class StoryReviewConsumer implements Consumer {
   public final StoryReviewViewModel viewModel;
   public final List items;
   public final List selectedItems;

   /**
    * The lists are stored by reference, so each update sees their contents at the time of
    * emission, not at the time of construction.
    */
   public StoryReviewConsumer(StoryReviewViewModel viewModel, List items, List selectedItems) {
      this.viewModel = viewModel;
      this.items = items;
      this.selectedItems = selectedItems;
   }

   @Override
   public final void accept(Object value) {
      StoryReviewViewModel viewModel = this.viewModel;
      List items = this.items;
      List selectedItems = this.selectedItems;
      Integer position = (Integer) value;
      viewModel.updateReviewItems(items, selectedItems);
   }
}
