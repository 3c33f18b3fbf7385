/*
 * Turns player and media-source callbacks into timestamped analytics events. Each callback builds
 * an EventTime, records it under a numeric event id, and hands an action for that id to a
 * ListenerSet. An EventTime joins the event's own timeline, window, period and position with the
 * player's current ones; the timeline for a known period comes from the MediaPeriodQueue's map.
 * setPlayer must run before any callback, since every EventTime builder dereferences player.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;

import java.io.IOException;

public final class PlaybackEventTracker implements EventListener, SourceEventListener, ErrorEventListener {
   public Player player;
   public final Clock clock;
   public ListenerSet listeners;
   public EventHandler handler;
   public final PeriodPosition period;
   public final WindowPosition window;
   public final MediaPeriodQueue mediaPeriodQueue;
   /**
    * Keyed by event id; each sendEvent overwrites the entry, so only the latest EventTime per id
    * is kept.
    */
   public final SparseArray eventTimes;

   public PlaybackEventTracker(Clock clock) {
      clock.getClass();
      this.clock = clock;
      Looper myLooper = Looper.myLooper();
      // Falls back to the main looper when the constructing thread has no Looper of its own.
      Looper looper = myLooper == null ? Looper.getMainLooper() : myLooper;
      ErrorUtils2 event = new ErrorUtils2((byte)27);
      this.listeners = new ListenerSet(looper, clock, event);
      this.period = new PeriodPosition();
      this.window = new WindowPosition();
      MediaPeriodQueue queue = new MediaPeriodQueue();
      // The queue shares this tracker's PeriodPosition, so period lookups made through it reuse
      // the same object.
      queue.a = this.period;
      queue.b = ImmutableListConstants.e;
      queue.c = ImmutableMapConstants.U;
      this.mediaPeriodQueue = queue;
      this.eventTimes = new SparseArray<>();
   }

   /**
    * The event is tied to the queue's d field, which m and o recompute from the player before they
    * send.
    */
   public final EventTime getCurrentEventTime() {
      return this.getEventTime((MediaPeriodId)this.mediaPeriodQueue.d);
   }

   /**
    * A period with a timeline in the queue's map gets its window index from timeline.g(periodId.a,
    * period).c. Without one, the player's current window is used instead.
    */
   public final EventTime getEventTime(MediaPeriodId periodId) {
      this.player.getClass();
      Timeline timeline;
      if (periodId == null) {
         timeline = null;
      } else {
         timeline = (Timeline)((PeriodMap)this.mediaPeriodQueue.c).get(periodId);
      }

      if (periodId != null && timeline != null) {
         return this.generateEventTime(timeline, timeline.g(periodId.a, this.period).c, periodId);
      } else {
         int windowIndex = this.player.d();
         Timeline currentTimeline = this.player.g();
         // A window index past the timeline's range gets Timeline.a. For example, if o() returns
         // 3, index 3 uses Timeline.a rather than the player's timeline.
         return this.generateEventTime(windowIndex >= currentTimeline.o() ? Timeline.a : currentTimeline, windowIndex, null);
      }
   }

   /**
    * Same as getEventTime, except the caller supplies the window index for a null period, and a
    * period missing from the map keeps its id, paired with Timeline.a.
    */
   public final EventTime getEventTimeForWindow(int windowIndex, MediaPeriodId periodId) {
      this.player.getClass();
      if (periodId != null) {
         if ((Timeline)((PeriodMap)this.mediaPeriodQueue.c).get(periodId) != null) {
            return this.getEventTime(periodId);
         } else {
            Timeline emptyTimeline = Timeline.a;
            return this.generateEventTime(emptyTimeline, windowIndex, periodId);
         }
      } else {
         Timeline currentTimeline = this.player.g();
         return this.generateEventTime(windowIndex >= currentTimeline.o() ? Timeline.a : currentTimeline, windowIndex, null);
      }
   }

   /**
    * Stores the event time under eventId, then calls the listener set's c with the id and action,
    * followed by b.
    */
   public final void sendEvent(EventTime eventTime, int eventId, Action action) {
      this.eventTimes.put(eventId, eventTime);
      ListenerSet listeners = this.listeners;
      listeners.c(eventId, action);
      listeners.b();
   }

   /**
    * Builds an EventTime holding the event's timeline, window, period and position next to the
    * player's current timeline, window, queue period and position, plus Util.B of player.T.r.
    */
   public final EventTime generateEventTime(Timeline timeline, int windowIndex, MediaPeriodId periodId) {
      MediaPeriodId mediaPeriodId;
      // When timeline.p() is true, the period id is dropped and the event carries no period.
      if (timeline.p()) {
         mediaPeriodId = null;
      } else {
         mediaPeriodId = periodId;
      }

      this.clock.getClass();
      long realtimeMs = SystemClock.elapsedRealtime();
      boolean isCurrent;
      // The event counts as current only when both the timeline and the window index match the
      // player's.
      if (timeline.equals(this.player.g()) && windowIndex == this.player.d()) {
         isCurrent = true;
      } else {
         isCurrent = false;
      }

      boolean isCurrentAd = false;
      long position;
      // For a period whose b() is true, the player's position e() is used only when that period's
      // b and c match the player's b() and c(); otherwise the position is 0.
      if (mediaPeriodId != null && mediaPeriodId.b()) {
         if (isCurrent && this.player.b() == mediaPeriodId.b && this.player.c() == mediaPeriodId.c) {
            isCurrentAd = true;
         }

         if (isCurrentAd) {
            position = this.player.e();
         } else {
            position = 0L;
         }
      } else if (isCurrent) {
         // A current non-ad event calls r on the player first, then reads its position through
         // a(player.T).
         Player player = this.player;
         player.r();
         position = player.a(player.T);
      } else if (timeline.p()) {
         position = 0L;
      } else {
         // A non-current event in a timeline where p() is false takes Util.B of field j of window
         // windowIndex, fetched through timeline.m into the shared window object.
         position = Util.B(timeline.m(windowIndex, this.window, 0L).j);
      }

      MediaPeriodId currentPeriodId = (MediaPeriodId)this.mediaPeriodQueue.d;
      Timeline currentTimeline = this.player.g();
      int currentWindowIndex = this.player.d();
      long currentPosition = this.player.e();
      Player player = this.player;
      player.r();
      // r is called again before player.T.r is read, as in the current-position branch.
      return new EventTime(realtimeMs, timeline, windowIndex, mediaPeriodId, position, currentTimeline, currentWindowIndex, currentPeriodId, currentPosition, Util.B(player.T.r));
   }

   /**
    * Each simple callback below sends a fixed id with a generic ErrorUtils2((byte)24) action: a 6,
    * c 3, e 5, g 4, k 2, n 14, p -1, q 12, r 13, s 1, u 7.
    */
   @Override
   public final void a(int value) {
      this.sendEvent(this.getCurrentEventTime(), 6, new ErrorUtils2((byte)24));
   }

   /**
    * Load callbacks take their window and period from the media source: d 1000, h 1001, f 1002, i
    * 1003 with the error details, b 1004 with the load data.
    */
   @Override
   public final void b(int windowIndex, MediaPeriodId periodId, MediaLoadData loadData) {
      EventTime eventTime = this.getEventTimeForWindow(windowIndex, periodId);
      this.sendEvent(eventTime, 1004, new ListenerCallback(eventTime, loadData, (byte)3));
   }

   @Override
   public final void c(boolean flag) {
      this.sendEvent(this.getCurrentEventTime(), 3, new ErrorUtils2((byte)24));
   }

   @Override
   public final void d(int windowIndex, MediaPeriodId periodId, LoadEventInfo loadInfo, MediaLoadData loadData) {
      this.sendEvent(this.getEventTimeForWindow(windowIndex, periodId), 1000, new ErrorUtils2((byte)24));
   }

   @Override
   public final void e(int value, boolean flag) {
      this.sendEvent(this.getCurrentEventTime(), 5, new ErrorUtils2((byte)24));
   }

   @Override
   public final void f(int windowIndex, MediaPeriodId periodId, LoadEventInfo loadInfo, MediaLoadData loadData) {
      this.sendEvent(this.getEventTimeForWindow(windowIndex, periodId), 1002, new ErrorUtils2((byte)24));
   }

   @Override
   public final void g(int value) {
      this.sendEvent(this.getCurrentEventTime(), 4, new ErrorUtils2((byte)24));
   }

   @Override
   public final void h(int windowIndex, MediaPeriodId periodId, LoadEventInfo loadInfo, MediaLoadData loadData) {
      this.sendEvent(this.getEventTimeForWindow(windowIndex, periodId), 1001, new ErrorUtils2((byte)24));
   }

   @Override
   public final void i(int windowIndex, MediaPeriodId periodId, LoadEventInfo loadInfo, MediaLoadData loadData, IOException error, boolean flag) {
      EventTime eventTime = this.getEventTimeForWindow(windowIndex, periodId);
      this.sendEvent(eventTime, 1003, new ErrorUtils2(eventTime, loadInfo, loadData, error, flag));
   }

   /**
    * A SourceException that carries a period id (f) is timed against that period; any other error
    * uses the current period.
    */
   @Override
   public final void j(PlayerException error) {
      MediaPeriodId periodId;
      EventTime eventTime;
      if (error instanceof SourceException && (periodId = ((SourceException)error).f) != null) {
         eventTime = this.getEventTime(periodId);
      } else {
         eventTime = this.getCurrentEventTime();
      }

      this.sendEvent(eventTime, 10, new PlayerErrorEvent(eventTime, error, (byte)6));
   }

   @Override
   public final void k(Metadata value) {
      this.sendEvent(this.getCurrentEventTime(), 2, new ErrorUtils2((byte)24));
   }

   /**
    * Uses id 10 like j, so j and l overwrite each other's stored event time; only j's action
    * carries the error.
    */
   @Override
   public final void l(PlayerException error) {
      MediaPeriodId periodId;
      EventTime eventTime;
      if (error instanceof SourceException && (periodId = ((SourceException)error).f) != null) {
         eventTime = this.getEventTime(periodId);
      } else {
         eventTime = this.getCurrentEventTime();
      }

      this.sendEvent(eventTime, 10, new ErrorUtils2((byte)24));
   }

   /**
    * Position changes recompute the queue's current period before the EventTime is built, so event
    * 11 reflects the new position.
    */
   @Override
   public final void m(int reason, PositionInfo oldPosition, PositionInfo newPosition) {
      Player player = this.player;
      player.getClass();
      MediaPeriodQueue queue = this.mediaPeriodQueue;
      // MediaPeriodQueue.k derives the current period from the player, the queue's list b, its
      // field e and the shared period object.
      queue.d = MediaPeriodQueue.k(player, (ImmutableList)queue.b, (MediaPeriodId)queue.e, (PeriodPosition)queue.a);
      EventTime eventTime = this.getCurrentEventTime();
      this.sendEvent(eventTime, 11, new PositionChangeEvent(eventTime, reason, oldPosition, newPosition));
   }

   @Override
   public final void n(PlaybackParametersHolder value) {
      this.sendEvent(this.getCurrentEventTime(), 14, new ErrorUtils2((byte)24));
   }

   /**
    * Timeline changes recompute the current period like m, then pass the player's new timeline to
    * queue.v before sending id 0 with the reason.
    */
   @Override
   public final void o(Timeline timeline, int reason) {
      Player player = this.player;
      player.getClass();
      MediaPeriodQueue queue = this.mediaPeriodQueue;
      queue.d = MediaPeriodQueue.k(player, (ImmutableList)queue.b, (MediaPeriodId)queue.e, (PeriodPosition)queue.a);
      queue.v(player.g());
      EventTime eventTime = this.getCurrentEventTime();
      this.sendEvent(eventTime, 0, new ErrorUtils2(eventTime, reason));
   }

   @Override
   public final void p(int value, boolean flag) {
      this.sendEvent(this.getCurrentEventTime(), -1, new ErrorUtils2((byte)24));
   }

   @Override
   public final void q(Parameters value) {
      this.sendEvent(this.getCurrentEventTime(), 12, new ErrorUtils2((byte)24));
   }

   @Override
   public final void r(Tracks value) {
      this.sendEvent(this.getCurrentEventTime(), 13, new ErrorUtils2((byte)24));
   }

   @Override
   public final void s(MediaItemHolder item, int reason) {
      this.sendEvent(this.getCurrentEventTime(), 1, new ErrorUtils2((byte)24));
   }

   /**
    * Id 24 is timed against the queue's f period instead of the current d period.
    */
   @Override
   public final void t(int width, int height) {
      this.sendEvent(this.getEventTime((MediaPeriodId)this.mediaPeriodQueue.f), 24, new ErrorUtils2((byte)24));
   }

   @Override
   public final void u(boolean flag) {
      this.sendEvent(this.getCurrentEventTime(), 7, new ErrorUtils2((byte)24));
   }

   /**
    * Attaches the player whose state every EventTime reads. The listener set is rebuilt on the
    * given looper and keeps the old set's fields d and i, its clock, and a ListenerCallback bound
    * to this tracker and the player.
    */
   public final void setPlayer(Player player, Looper looper) {
      boolean canSet;
      // canSet is true when no player is attached yet or the queue's list b is empty; the result
      // is passed to Preconditions2.l.
      if (this.player != null && !((ImmutableList)this.mediaPeriodQueue.b).isEmpty()) {
         canSet = false;
      } else {
         canSet = true;
      }

      Preconditions2.l(canSet);
      player.getClass();
      this.player = player;
      // The handler is created by the clock for the same looper the new listener set uses.
      this.handler = this.clock.a(looper, null);
      ListenerSet oldListeners = this.listeners;
      ListenerCallback callback = new ListenerCallback(this, player, (byte)2);
      Clock clock = oldListeners.a;
      this.listeners = new ListenerSet(oldListeners.d, looper, clock, callback, oldListeners.i);
   }

}
