package becker.xtras.nameSurfer;

/**
  A list of names, each with its popularity rank in each decade from
  <code>FIRST_DECADE</code> on. Rank 1 is the most popular name of its
  decade; 0 means the name was not ranked that decade.<p>

  @see SampleNameList
  @see SampleNameSurferModel
*/
public interface INameList
{
    /** The first decade ranked. */
    public static final int FIRST_DECADE = 1900;

    /** The number of decades ranked, 1900 to 2000. */
    public static final int NUM_DECADES = 11;

    /** The lowest rank a name can have. */
    public static final int MAX_RANK = 1000;

    /**
      Finds a name whatever its case.

      @param name the name to find
      @return the name as the list spells it, or null if the list lacks it
    */
    public String find (String name);

    /**
      Gets the ranks of a name in the list, whatever its case.

      @param name a name in the list
      @return one rank a decade from <code>FIRST_DECADE</code> on; 0 = not ranked
    */
    public int[] getRanks (String name);
}
