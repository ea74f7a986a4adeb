package app.model2;

import java.util.ArrayList;

/** A JSON list of integers, e.g. the channel numbers of a measurement. */
public class IntegerList extends ArrayList<Integer> {
}
