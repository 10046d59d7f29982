/*
 * Runs one of three bet-spinner UI tasks on the holder passed in, chosen by a type fixed at
 * construction. Type 0 scrolls every wheel, type 1 updates the hint and shows the bottom panel,
 * and any other type plays confetti over the overlay.
 */
package app.elrevia;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtario.sportpesa.data.models.betlip.JalveDorType;
import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.utils.views.bet_spinner.WheelView;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.ParticleSystem;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;
import sponsor.SponsorAdapter;

public final class JalveDorTaskRunnable implements Runnable {
   
   public final int taskType;
   public final BetSpinnerViewHolder owner;
   
   public JalveDorTaskRunnable(BetSpinnerViewHolder holder, int type) {
      taskType = type;
      owner = holder;
   }

   @Override
   public final void run() {
      switch(taskType) {
      case 0:
         BetSpinnerViewHolder wheelHolder = owner;
         for (int index = 0; index < wheelHolder.wheels.size(); index++) {
            WheelView wheel = (WheelView)wheelHolder.wheels.get(index);
            SponsorAdapter adapter = (SponsorAdapter)wheel.getViewAdapter();
            // Three full cycles of items minus the selected index: with 10 items and index 4 the
            // wheel scrolls 26 items.
            int itemsToScroll = 3 * adapter.getCount() - adapter.selectedIndex;
            // The wheel's tag must hold an integer string, or parseInt throws
            // NumberFormatException.
            int scrollTime = Integer.parseInt(wheel.getTag().toString());
            wheel.scroll(itemsToScroll, scrollTime);
         }
         break;
      case 1:
         BetSpinnerViewHolder messageHolder = owner;
         JalveDorType jalveDor = messageHolder.jalveDor;
         // Looks at the entry after the current queue index; the text is set only when that entry
         // exists and is not null.
         if (1 + jalveDor.getSpinnerQueueIndex() < jalveDor.betSpinnerQueueList.size()
               && jalveDor.betSpinnerQueueList.get(1 + jalveDor.getSpinnerQueueIndex()) != null) {
            TextView messageView = (TextView) messageHolder.views.hintText;
            Context context = messageHolder.host.context;
            int messageRes = R.string.was_placed_you_have_another;
            Object[] formatArgs = new Object[2];
            // The title and short bet ID are read from the holder's current queue entry, not from
            // the next one checked above.
            formatArgs[0] = context.getString(messageHolder.currentQueue.getTitleRes());
            formatArgs[1] = messageHolder.currentQueue.getShortBetId();
            messageView.setText(context.getString(messageRes, formatArgs));
         }

         ((LinearLayout)messageHolder.views.bottomPanel).setVisibility(View.VISIBLE);
         break;
      default:
         BetSpinnerViewHolder confettiHolder = owner;
         ParticleSystem emitter = new ParticleSystem((KonfettiView)confettiHolder.views.overlay);
         int[] colors = confettiHolder.congratsColors;
         emitter.addColors(colors);
         // A range of 0 to 359 degrees lets particles fly in every direction.
         emitter.setDirection(0.0D, 359.0D);
         emitter.setSpeed(6.0F);
         emitter.setFadeOutEnabled(true);
         emitter.setTimeToLive(2000L);
         emitter.addShapes(Shape.Square.INSTANCE, Shape.Circle.INSTANCE);
         emitter.addSizes(new Size(10, 4.0F));
         // With an overlay 1000 px wide, particles start anywhere from x = -50 to 1050 along y =
         // -50, just above the top edge.
         Float maxX = (float) ((KonfettiView)confettiHolder.views.overlay).getWidth() + 50.0F;
         Float maxY = -50.0F;
         emitter.setPosition(-50.0F, maxX, -50.0F, maxY);
         // Emits 300 particles per second for 3700 ms, and each particle fades out within its 2000
         // ms lifetime.
         emitter.streamFor(300, 3700L);
      }

   }
}
