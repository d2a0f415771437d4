package au.org.ala.fieldcapture

/** The kinds of hub setting content a page can show. */
enum SettingPageType {
    ABOUT
}
