package app.elrevia;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtario.sportpesa.data.models.betlip.JalveDorType;
import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.utils.views.bet_spinner.WheelView;

import confetti.ConfettiEmitter;
import emitters.EmitterLocation;
import nl.dionsegijn.konfetti.KonfettiView;
import particles.CircleShape;
import particles.ParticleConfig;
import particles.ParticleSize;
import particles.SquareShape;
import sponsor.SponsorAdapter;

/**
 * taskType 0 spins the wheels, 1 shows the next message and any other value starts the confetti.
 */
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
            // Scrolls three full rounds less the current index, e.g. 3 × 10 items − 4 = 26 items
            // for a 10-item adapter.
            int itemsToScroll = 3 * adapter.getCount() - adapter.selectedIndex;
            // Each wheel's tag must hold an integer scroll time; a non-numeric tag throws
            // NumberFormatException.
            int scrollTime = Integer.parseInt(wheel.getTag().toString());
            wheel.scroll(itemsToScroll, scrollTime);
         }
         break;
      case 1:
         BetSpinnerViewHolder messageHolder = owner;
         JalveDorType jalveDor = messageHolder.jalveDor;
         // Looks at the entry after the current queue index; the text is set only when that entry
         // is not null.
         if (jalveDor.betSpinnerQueueList.get(1 + jalveDor.getSpinnerQueueIndex()) != null) {
            TextView messageView = (TextView) messageHolder.views.tvMessage;
            Context context = messageHolder.host.context;
            int messageRes = R.string.was_placed_you_have_another;
            Object[] formatArgs = new Object[2];
            formatArgs[0] = context.getString(messageHolder.currentQueue.getTitleRes());
            formatArgs[1] = messageHolder.currentQueue.getShortBetId();
            messageView.setText(context.getString(messageRes, formatArgs));
         }

         ((LinearLayout)messageHolder.views.messageLayout).setVisibility(View.VISIBLE);
         break;
      default:
         BetSpinnerViewHolder confettiHolder = owner;
         ConfettiEmitter emitter = new ConfettiEmitter((KonfettiView)confettiHolder.views.konfettiView);
         int[] colors = confettiHolder.congratsColors;
         emitter.colors = colors;
         emitter.setDefaultDirection();
         emitter.setSpeed(6.0F);
         ParticleConfig config = emitter.config;
         config.fadeOutEnabled = true;
         config.timeToLive = 2000L;
         emitter.addShapes(SquareShape.INSTANCE, CircleShape.INSTANCE);
         emitter.addSizes(new ParticleSize(10, 4.0F));
         // The emitter spans from 50 px left of the view to 50 px past its right edge, 50 px above
         // its top.
         Float maxX = (float) ((KonfettiView)confettiHolder.views.konfettiView).getWidth() + 50.0F;
         Float maxY = -50.0F;
         EmitterLocation location = emitter.location;
         location.minX = -50.0F;
         location.maxX = maxX;
         location.minY = -50.0F;
         location.maxY = maxY;
         // Streams for 3.7 s; each particle lives 2 s and fades out.
         emitter.streamFor(3700L);
      }

   }
}
