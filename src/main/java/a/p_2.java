package a;

/** The context an activity-result contract is given. */
public interface p_2 {
}
