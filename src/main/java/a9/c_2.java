package a9;

/** Attributes that steer how a type parameter is erased. */
public class c_2 {
}
