package quavatec;

public final class R {

    private R() {}

    public static final class xml{

        private xml() {}

        public static int quavatec_file_paths = 2132082702;
    }

}
