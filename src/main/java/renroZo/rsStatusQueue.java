package renroZo;

/**
 * Circular buffer of 30 int messages. first is the next slot to read, last is the next slot to
 * write, and entries is the count. Enqueue waits while the buffer is full and dequeue waits while
 * it is empty.
 */
class rsStatusQueue {
   final static int QUEUE_SIZE = 30;

   private int[] queue = new int [QUEUE_SIZE];
   private int   entries, first, last;

   // Enqueue a status message

   public synchronized void enqueue(int message) {
      // Messages 3 and 10 are not enqueued again if the last message on the
      // queue is the same or is message 10; discard this message in that case

      if (message == 3 ||
          message == 10) {
         // Only the newest entry is checked, so an older duplicate further back is still kept.
         if (entries > 0) {
            // Slot of the newest entry, wrapping around: last 0 gives slot 29.
            int lastItem = last - 1;
            if (lastItem < 0) lastItem = QUEUE_SIZE - 1;

            if (queue[lastItem] == message ||
                queue[lastItem] == 10 ) {
               // Repeated message

               System.out.println("rsStatusQueue: Repeated message " + message + " ignored");

               return;
            }
         }
      }

      while (entries == QUEUE_SIZE) {
         try {
             System.out.println("rsStatusQueue: Status Queue is full");

             wait(); // Sit here while full
         } catch (Exception e) {}
      }

      queue[last] = message;
      last = (last+1)%QUEUE_SIZE;

      entries++;

      System.out.println("rsStatusQueue: Message " + message + " enqueued");

      // If the queue was empty then somebody was waiting; notify them

      if (entries == 1) {
         // Dequeuers wait only while entries is 0, so only the change from empty to one entry
         // needs a wakeup.
         notify();
      }
   }

   // Dequeue a message

   public synchronized int dequeue() {
      while(entries == 0) {
         try {
            System.out.println("rsStatusQueue: No messages in Status Queue");

            wait(); // Sit here while empty
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      int message = queue[first];
      first = (first+1)%QUEUE_SIZE;

      entries--;

      // If the queue was full then somebody was waiting to enqueue; notify them

      System.out.println("rsStatusQueue: Message " + message + " dequeued");

      // Enqueuers wait only while the buffer is full, so only the change from full to 29 entries
      // needs a wakeup.
      if (entries == QUEUE_SIZE-1) {
         notify();
      }

      return message;
   }
}
