package retrofit2.converter.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

   private final Gson a;
     private final TypeAdapter<T> b;
     
     GsonResponseBodyConverter(Gson gson,TypeAdapter<T> adapter){
      this.a=gson;
      this.b =adapter;
     }


    @Override
    public T convert(ResponseBody value)throws IOException{
      
       JsonReader jsonReader=this.a.newJsonReader(value.charStream());
       try{
         return b.read(jsonReader);
       }
          finally { 
                  value.close();
          }


    }


    }
