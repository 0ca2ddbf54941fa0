package ui;

/**
 * schedulers.AppSchedulers under the name some callers import.
 */
public class AppSchedulers extends schedulers.AppSchedulers {
}
