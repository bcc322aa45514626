/*
 * Holds two logical-path and PPRC-path number pairs, one per slot 0 and 1, and tests whether a
 * given pair matches the one stored in a slot.
 */
package renroZo;

class rsLogicalPaths
{
   private int[] logicalPaths = new int[2];
   private int[] pprcPaths = new int[2];

   /**
    * pathNum must be 0 or 1; the first pair goes to that slot and the second pair to the other, so
    * pathNum 1 stores logPath and pprcPath in slot 1 and logPath2 and pprcPath2 in slot 0.
    */
   public rsLogicalPaths( int pathNum, int logPath, int pprcPath, int logPath2, int pprcPath2)
   {
      logicalPaths[1] = pprcPaths[1] = logicalPaths[0] = pprcPaths[0] = 0;
      logicalPaths[pathNum] = logPath;
      pprcPaths[pathNum] = pprcPath;
      logicalPaths[(pathNum+1)%2] = logPath2;
      pprcPaths[(pathNum+1)%2] = pprcPath2;
   }

   /**
    * True only when both numbers match the pair in the given slot.
    */
   public boolean sameDevice( int pathNum, int logPath, int pprcPath)
   {
      if( logicalPaths[pathNum] == logPath && pprcPaths[pathNum] == pprcPath)
         return true;
      else
         return false;
   }
   public int getLogicalPaths( int pathNum)
   {
      return logicalPaths[pathNum];
   }
   public int getPprcPaths( int pathNum)
   {
      return pprcPaths[pathNum];
   }
}
